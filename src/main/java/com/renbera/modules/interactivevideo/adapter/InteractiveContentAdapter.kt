/*
 * Builds one WebviewContentFragment page per module for a ViewPager2; assigning a new module list
 * refreshes every page.
 */
package com.renbera.modules.interactivevideo.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renbera.general.MyModule
import com.renbera.helpers.JsonUrlParser
import com.renbera.modules.interactivevideo.fragment.WebviewContentFragment

class InteractiveContentAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    var modules = ArrayList<MyModule>()
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = modules.size

    override fun createFragment(position: Int): Fragment {
        val module = modules[position]
        val webviewContentFragment = WebviewContentFragment()

        // Links that start with "http" are passed on unchanged, any other link string is converted
        // by JsonUrlParser first, and a module with no url or link gets a page with no URI set.
        module.url?.urlLink?.let { urlLink ->
            if (urlLink.startsWith("http")){
                webviewContentFragment.setURI(urlLink)
            } else {
                webviewContentFragment.setURI(JsonUrlParser.uriFromJsonString(urlLink))
            }
        }

        return webviewContentFragment
    }
}
