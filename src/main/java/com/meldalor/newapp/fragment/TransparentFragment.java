/*
 * Offers two actions. The first asks for storage permissions and then, after an interstitial ad,
 * opens the system screen that sets the app's CameraLiveWallpaper service as the live wallpaper.
 * The second shows an ad and then replaces this fragment with LiveWallpaperFragment in the host
 * activity's frame. The wallpaper path runs checkSelfPermission, setWallPaper and
 * launchLiveWallpaperChanger in that order. onRequestPermissionsResult resumes it at setWallPaper,
 * with no ad, once permissions are granted.
 */
package com.meldalor.newapp.fragment;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meldalor.newapp.MyApplication;
import com.meldalor.newapp.R;
import com.meldalor.newapp.activity.MainActivity;
import com.meldalor.newapp.ads.AdsUtility;
import com.meldalor.newapp.utils.CameraLiveWallpaper;
import com.meldalor.newapp.utils.PermissionUtil;

public class TransparentFragment extends Fragment {
    //region variables
    private final static int PERMISSIONS_REQUEST = 3;
    /**
     * Request code for the picker started by launchLiveWallpaperPicker.
     */
    private final static int REQUEST_CODE = 1;
    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO exist only from Android 13, while
     * WRITE_EXTERNAL_STORAGE applies to older releases.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
    };
    //endregion

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_transparent, container, false);

        Button btnSetLiveWallpaper = view.findViewById(R.id.btnSetTransparent);
        btnSetLiveWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSelfPermission();
            }
        });

        Button btnLiveWallpapers = view.findViewById(R.id.btnMeldaLor);
        btnLiveWallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    AdsUtility.loadShowInterstitialAd(requireActivity(), new AdsUtility.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.frameLayout, new LiveWallpaperFragment());
                            // The replacement is not put on the back stack, so Back does not
                            // return to this fragment, and any later addToBackStack on this
                            // transaction would throw.
                            ft.disallowAddToBackStack();
                            ft.commit();
                            MainActivity.Companion.selectLiveWallpapers(getActivity());
                        }
                    });

            }
        });


        return view;
    }

    /**
     * Returns false at the first permission not granted; a null context, a null array or an empty
     * array skips the loop and returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("TAGNEW", "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // Both the first and the second result must be granted; a denial of either shows a
                // toast and the wallpaper is not set.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    setWallPaper();
                } else {
                    Toast.makeText(getActivity(), getString(R.string._lease_open_permissions), Toast.LENGTH_SHORT).show();
                }
                break;


            default:
                break;
        }
    }


    private void launchLiveWallpaperChanger() {
        Log.d("TAGNEW", "launchLiveWallpaperChanger: ");
        if (isChangeLiveWallpaperSupported()) {
            Log.d("TAGNEW", "launchLiveWallpaperChanger: isChangeLiveWallpaperSupported");
            Intent mIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            String strPackageName = getActivity().getPackageName();
            // ComponentName needs the fully qualified service class name, paired with this app's
            // package, so the system screen preselects this service.
            String strWallpaperService = CameraLiveWallpaper.class.getCanonicalName();
            Log.d("TAGNEW", strPackageName + "   " + strWallpaperService);
            mIntent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(strPackageName, strWallpaperService));
            startActivity(mIntent);
            // The flag is set as soon as the system screen opens, before the user confirms or
            // cancels there.
            MyApplication.isTransparentSet = true;

        }
    }

    private void launchLiveWallpaperPicker() {
        Intent wallpaperPickerIntent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        // The generic chooser is not preselected to this app's service, so the user picks it from
        // the full list.
        startActivityForResult(wallpaperPickerIntent, REQUEST_CODE);
    }

    private void setWallPaper() {
        Log.d("TAGNEW", "setWallPaper: ");
        // isChangeLiveWallpaperSupported returns true, so this opens the direct changer; the other
        // branch shows a toast and then the generic picker.
        if (isChangeLiveWallpaperSupported()) {
            Log.d("TAGNEW", "isChangeLiveWallpaperSupported: ");
            launchLiveWallpaperChanger();
        } else {
            Log.d("TAGNEW", "e: ");
            Toast.makeText(getActivity(), R.string.toast_setlivewallpaper, Toast.LENGTH_LONG).show();
            launchLiveWallpaperPicker();


        }
    }

    // the direct live wallpaper changer is always used
    private boolean isChangeLiveWallpaperSupported() {
        return true;
    }

    void checkSelfPermission() {
        Log.d("TAGNEW", "checkSelfPermission: ");
        // Permissions are requested through PermissionUtil with PERMISSIONS_REQUEST. When they are
        // already granted, the ad runs first and setWallPaper is called only from its finish
        // callback.
        if (!PermissionUtil.isAllStoragePermissionsGranted(getActivity())) {
            Log.d("TAGNEW", "asking: ");
            PermissionUtil.requestAllStoragePermissions(getActivity(), PERMISSIONS_REQUEST);

        } else {
            Log.d("TAGNEW", "set: ");
            AdsUtility.loadShowInterstitialAd(requireActivity(), new AdsUtility.AdFinished() {
                @Override
                public void onAdFinished() {
                    setWallPaper();
                }
            });
        }
    }

}
