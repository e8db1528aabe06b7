/*
 * Declares the single Retrofit GET that loads the ad settings JSON as AdUnits.
 */
package com.meldalor.newapp.retrofit

import retrofit2.Call
import retrofit2.http.GET

interface JsonAPI {

    @GET("app_files/live_wallpaper_ads.json")
    fun getAdUnits(): Call<AdUnits?>

}
