/*
 * Shows one user's guess combat record: onCreate reads userId, isMine and guessKind from saved
 * state or arguments, builds a GuessCombatVM through its factory and hands those values to it.
 * onCreateView builds the CombatHonorView holder, and onViewCreated binds the holder to the view
 * model and observes its route events. onSaveInstanceState writes the same three keys that
 * onCreate reads, so a recreated fragment keeps them. The view model is only usable after onCreate
 * has run.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.module.guess.honor.CombatHonorView as GuessCombatHolder
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.mine.ListParams as GuessParams
import com.braviro.mobile.score.viewmodel.guess.GuessCombatVM
import com.braviro.mobile.score.viewmodel.guess.GuessCombatVMFactory

class GuessCombatFragment : BaseFragment(), ViewModelOwner<GuessCombatVM> {

    private lateinit var _viewModel: GuessCombatVM
    private lateinit var viewHolder: GuessCombatHolder

    /**
     * Keeps its 0 default when neither bundle holds the key, because getInt returns 0 for a
     * missing key.
     */
    private var userId = 0
    private var isMine = false
    private var guessKind = GuessKind.GuessKindOne.value

    fun refreshData() {
        viewModel.reloadRecord()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments; if both are null the defaults (0, false, GuessKindOne)
        // reach the view model unchanged.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            userId = it.getInt("userId")
            isMine = it.getBoolean("isMine")
            guessKind = it.getInt("guessKind", GuessKind.GuessKindOne.value)
        }

        val factory = GuessCombatVMFactory(requireActivity().application)
        setViewModel(ViewModelProvider(this, factory).get(GuessCombatVM::class.java))
        // params and guessKind are set on every onCreate, including after recreation, so the view
        // model always matches the bundle values.
        viewModel.params = GuessParams(userId, isMine)
        viewModel.guessKind = guessKind
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val infl = LayoutInflater.from(context)
        viewHolder = GuessCombatHolder(infl, container, viewLifecycleOwner)
        return viewHolder.itemView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("userId", userId)
        outState.putBoolean("isMine", isMine)
        outState.putInt("guessKind", guessKind)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs viewHolder from onCreateView, so it cannot move earlier than this callback.
        viewHolder.viewModel = viewModel
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    fun setViewModel(viewModel: GuessCombatVM) {
        this._viewModel = viewModel
    }

    /**
     * Reading this before onCreate calls setViewModel throws, since _viewModel is lateinit.
     */
    override val viewModel: GuessCombatVM
        get() = _viewModel
}
