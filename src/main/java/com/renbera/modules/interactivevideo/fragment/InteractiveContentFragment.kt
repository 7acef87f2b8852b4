/*
 * Shows a row of chips above a ViewPager2 of module pages and keeps the two in step. The chips are
 * built only after the view model's dark accent color arrives, and they are tinted with a
 * ColorStateList made from that color. The pager's adapter gets the view model's submodules in
 * onViewCreated. Checking a chip moves the pager, and a page change checks the matching chip. The
 * chip strip is hidden while the keyboard is showing.
 */
package com.renbera.modules.interactivevideo.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentInteractiveContentBinding
import com.renbera.modules.interactivevideo.adapter.InteractiveContentAdapter
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import kotlin.math.min

class InteractiveContentFragment : BaseFragment<InteractiveVideoViewModel, FragmentInteractiveContentBinding>(true) {
    /**
     * True only inside onPageSelected; while it is set, the chip listener leaves the pager where
     * it is, so the two updates don't feed back into each other.
     */
    private var didUserChangePage: Boolean = false
    private lateinit var pageAdapter: InteractiveContentAdapter
    private var colorList: ColorStateList? = null
    /**
     * Accent color at alpha 26 of 255 (about 10%), used for unchecked chips and the strip
     * background; it stays white until initColorList runs.
     */
    private var adjustedColor = Color.WHITE

    override fun getLayoutRes() = R.layout.fragment_interactive_content

    // The getter always reports the fixed view model class, whatever was set
    override var viewModelType: Class<out InteractiveVideoViewModel> = InteractiveVideoViewModel::class.java
        get() = InteractiveVideoViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Chips are created only once a color arrives, because their tint depends on it; color!!
        // throws if the value is null.
        viewModel.darkAccentColor.observe(this, object : Observer<Int>{
            override fun onChanged(color: Int?) {
                initColorList(color!!)
                createSubmodules()
            }
        })

        initObservers()

        return view
    }

    private fun initObservers(){
        viewModel.keyboardShowing.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                dataBinding.chipScroll.visibility =
                    if(t!!) View.GONE
                    else View.VISIBLE
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        pageAdapter = InteractiveContentAdapter(this)
        dataBinding.interactiveContentPager.adapter = pageAdapter
        // Keeps one page on each side of the current one built.
        dataBinding.interactiveContentPager.offscreenPageLimit = 1

        // Read once; if submodules has no value yet, the pager stays empty.
        viewModel.submodules.value?.let { pageAdapter.modules = it }
    }

    private fun initColorList(accentColor: Int){
        // Built only on the first call, so later accent colors change neither the tint nor
        // adjustedColor; unchecked chips get the faded color, checked or selected chips the full
        // accent.
        if(colorList == null){
            adjustedColor = ColorUtils.setAlphaComponent(accentColor, 26)
            colorList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_selected)),
                intArrayOf(adjustedColor, accentColor, accentColor))
        }
    }

    private fun createSubmodules(){
        dataBinding.chipScroll.setBackgroundColor(adjustedColor)
        viewModel.submodules.value?.forEach { submodule ->
            val chip = layoutInflater.inflate(R.layout.single_chip_layout, dataBinding.chipGroup, false) as Chip
            // Titles longer than 20 characters show their first 20 plus "...", so a 25-character
            // title appears as 20 characters and an ellipsis.
            chip.text =
                if (submodule.moduleTitle.length > 20)
                    submodule.moduleTitle.substring(0, min(submodule.moduleTitle.length, 20)) + "..."
                else submodule.moduleTitle

            chip.setTextColor(resources.getColor(R.color.text_color_dark))
            chip.isCheckable = true
            chip.isEnabled = true
            chip.chipBackgroundColor = colorList
            dataBinding.chipGroup.addView(chip)
        }

        // With no chips there is nothing to check or sync, so no listeners are attached.
        if(dataBinding.chipGroup.childCount < 1){
            return
        }
        // The first chip starts checked, and requiring a selection keeps one chip checked at all
        // times.
        requireView().findViewById<ChipGroup>(R.id.chipGroup).check((dataBinding.chipGroup.getChildAt(0)).id)
        requireView().findViewById<ChipGroup>(R.id.chipGroup).isSelectionRequired = true
        requireView().findViewById<ChipGroup>(R.id.chipGroup).setOnCheckedChangeListener { group, checkedId ->

            var chipSelected: Chip? = null

            // Chip index i doubles as pager position, which relies on the chips being added in the
            // same order as the adapter's modules.
            if (!didUserChangePage) {
                val childCount = group.childCount

                for (i in 0..childCount) {
                    val chip = group.getChildAt(i) as Chip

                    if (chip.isChecked) {
                        dataBinding.interactiveContentPager.setCurrentItem(i)
                        chipSelected = chip
                        break
                    }

                }
            }

            // When the pager caused the change, chipSelected stays null and onPageSelected does
            // the scrolling.
            scrollToChip(chipSelected)
        }

        dataBinding.interactiveContentPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                didUserChangePage = true

                // The page position is used as the chip index.
                val chip = dataBinding.chipGroup.getChildAt(position) as Chip
                chip?.let {
                    dataBinding.chipGroup.check(it.id)
                }

                scrollToChip(chip)

                didUserChangePage = false
            }
        })
    }

    private fun scrollToChip(chip: Chip?){
        chip?.let {
            val chipLeft = it.left
            val chipRight = it.right

            val chipScrollWidth = dataBinding.chipScroll.width

            // Centers the chip: half of (left + right − width) is the chip's midpoint minus half
            // the strip width, e.g. a chip from 300 to 400 in a 200-wide strip gives (300 + 400 −
            // 200) / 2 = 250.
            val scrollTo = chipLeft + chipRight - chipScrollWidth

            dataBinding.chipScroll.smoothScrollTo( scrollTo / 2, 0)
        }

    }
}
