/*
 * Shows a two-column grid of hard-coded wallpapers and narrows it as the user types in a search
 * field. onCreateView fills listOfWalls through addData, registers the text watcher and then hands
 * the full list to a WallpaperAdapter. Each edit runs filter, which sends the matches to the
 * adapter's filterList, or shows a toast and calls clearFilter when nothing matches. listOfWalls
 * is never changed by a search, so each query is matched against every entry rather than against
 * the previous result.
 */
package com.meldalor.newapp.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalor.newapp.R
import com.meldalor.newapp.adapter.WallpaperAdapter
import com.meldalor.newapp.model.Wallpaper
import java.util.Locale

class LiveWallpaperFragment : Fragment() {

    /**
     * These are all assigned in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var listOfWalls: MutableList<Wallpaper>
    lateinit var adapter: WallpaperAdapter
    lateinit var editSearch: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view:View = inflater.inflate(R.layout.fragment_live_wallpaper, container, false)

        // A fresh list is made on every view creation, so running addData again does not double
        // the entries.
        listOfWalls = mutableListOf()

        // addData must run before the adapter is built below, because the adapter is given this
        // list.
        addData()

        recyclerView = view.findViewById(R.id.recyclerViewLive)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)

        editSearch = view.findViewById(R.id.searchViewEdit)


        editSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field calls clearFilter here, and afterTextChanged then still runs
                // filter(""). An empty query is contained in every name, so all 14 entries go to
                // filterList.
                if (s!=null && s.isEmpty()){
                    adapter.clearFilter()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }


        })


        adapter = WallpaperAdapter(requireActivity(), listOfWalls)
        recyclerView.adapter = adapter

        return view
    }


    /**
     * Matching is a case-insensitive substring test in the default locale. For example, "city"
     * matches "Lofi City" twice, "Pink City Lofi", "Distant City" and "Anime City", so five
     * entries reach the adapter.
     */
    private fun filter(text: String){
        val filteredList:ArrayList<Wallpaper> = ArrayList()

        listOfWalls.forEach {
            if (it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))){
                // This logs one line per entry on every keystroke, for both matches and misses.
                Log.d("TAGSEARCH", it.name + " contains: " + text.lowercase(Locale.getDefault()))
                filteredList.add(it)
            } else {
                Log.d("TAGSEARCH", "it does not contain: " + text.lowercase(Locale.getDefault()))
            }
        }

        // When nothing matches, filterList is never given an empty list; the user gets a toast and
        // clearFilter is called instead.
        if (filteredList.isEmpty()){
            Toast.makeText(requireActivity(), "No Data Found..", Toast.LENGTH_SHORT).show()
            adapter.clearFilter()
        } else {
            adapter.filterList(filteredList)
        }
    }



    /**
     * Appends fourteen fixed entries, each with 0 as its first argument, so that value does not
     * tell them apart. Some name strings repeat, such as "Lofi City" and "Anime Wallpaper", so a
     * search can return what look like duplicates.
     */
    private fun addData() {
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/62/f6/0e/62f60eb00055ce5a3580bd91559f9f94.gif",
                "Lofi City",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/01/49/2d/01492d0c01b2a02b1591e73494ca9431.gif",
                "Night Wallpaper",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/4a/21/f4/4a21f4a8fb33db4fb4ca48df2a7fe333.gif",
                "Lofi City",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/bd/5f/c9/bd5fc94d79ee57853f06914ce27dd5b1.gif",
                "Stars Wallpaper",
                "Black"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/7a/6e/9f/7a6e9f827f009db075bea9d6d3fbf2ca.gif",
                "Pink City Lofi",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/be/83/99/be8399dea45fe029701391e017e0c72f.gif",
                "Distant City",
                "Anime"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/08/ce/99/08ce99af0105df29a1981b7174e8d2fc.gif",
                "Sky Wallpaper",
                "Anime"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/1f/82/ac/1f82ac98c7f93847cd8c0418bb67a500.gif",
                "Sea Wallpaper",
                "Lofi"
            )
        )

        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/8d/a3/a1/8da3a1d04e2d412ced79684a3e0bcd5f.gif",
                "Bonfire Wallpaper",
                "Animals"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/d2/ac/82/d2ac82e47b68bf7e6d5635e063bb3a40.gif",
                "Cat on Window",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/0f/c8/e9/0fc8e994023e22a3c1e74e0d18105548.gif",
                "Lofi Wallpaper",
                "Lofi"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/de/db/50/dedb50bf6afae010d08b83c3163b746e.gif",
                "Anime Wallpaper",
                "Anime"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/7d/46/ea/7d46eaa76cddd5fd801661245d3ef1e8.gif",
                "Anime City",
                "Anime"
            )
        )
        listOfWalls.add(
            Wallpaper(
                0,
                "https://i.pinimg.com/originals/36/1d/5c/361d5cb71a00267045aa9d5acb747f44.gif",
                "Anime Wallpaper",
                "Anime"
            )
        )


    }

}
