/*
 * Inflates the settings layout, registers it with BaseFragment so it is unbound in onDestroy, and
 * attaches an empty SettingCallback. getBinding hands the binding to callers.
 */
package com.solvolia.jkm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvolia.jkm.databinding.FragmentLayoutSettingBinding

class SettingFragment : BaseFragment() {

    private lateinit var mBinding: FragmentLayoutSettingBinding

    inner class SettingCallback

    /**
     * Throws if called before onCreateView, because mBinding is lateinit.
     */
    fun getBinding(): FragmentLayoutSettingBinding {
        return this.mBinding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLayoutSettingBinding.inflate(inflater)
        setDataBinding(binding)
        binding.setCallback(SettingCallback())
        mBinding = binding
        return binding.root
    }
}
