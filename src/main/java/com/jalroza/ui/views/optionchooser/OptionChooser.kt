/*
 * Wraps the view_option_chooser layout in a FrameLayout and exposes it through data binding. Each
 * constructor inflates the layout into this view and installs a binding listener. The listener's
 * two callbacks forward to the nullable onSelectionChanged and onNestedModifiers lambdas, so
 * callers set those lambdas instead of implementing the interface. The group and ada properties
 * read and write the binding's variables directly, so the layout's expressions react to them.
 */
package com.jalroza.ui.views.optionchooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.EvviRex.pt.R
import com.EvviRex.pt.databinding.ViewOptionChooserBinding
import org.koin.core.KoinComponent
import unnamed.DetailViewModel

class OptionChooser : FrameLayout, KoinComponent {

    private val binding: ViewOptionChooserBinding

    constructor(context: Context) : super(context) {
        // Passing this with attach set to true adds the inflated layout as this view's only direct
        // child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_option_chooser,
            this,
            true
        )

        // The lambdas are read when an event fires, not when the listener is created, so they can
        // be assigned after construction; while one is null its event is dropped.
        binding.listener = object : OptionChooserListener {
            override fun onSelectionChanged() {
                onSelectionChanged?.invoke()
            }

            override fun onNestedModifiers(modifierId: Long) {
                onNestedModifiers?.invoke(modifierId)
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_option_chooser,
            this,
            true
        )

        binding.listener = object : OptionChooserListener {
            override fun onSelectionChanged() {
                onSelectionChanged?.invoke()
            }

            override fun onNestedModifiers(modifierId: Long) {
                onNestedModifiers?.invoke(modifierId)
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_option_chooser,
            this,
            true
        )

        binding.listener = object : OptionChooserListener {
            override fun onSelectionChanged() {
                onSelectionChanged?.invoke()
            }

            override fun onNestedModifiers(modifierId: Long) {
                onNestedModifiers?.invoke(modifierId)
            }
        }
    }

    interface OptionChooserListener {
        fun onSelectionChanged()
        fun onNestedModifiers(modifierId: Long)
    }

    var onSelectionChanged: (() -> Unit)? = null
    var onNestedModifiers: ((Long) -> Unit)? = null

    /**
     * No copy is kept here; the getter returns whatever the binding currently holds.
     */
    var group: DetailViewModel.OptionGroupUI?
        get() = binding.group
        set(group) {
            binding.group = group
        }
    var ada: Boolean?
        get() = binding.ada
        set(ada) {
            binding.ada = ada
        }
}
