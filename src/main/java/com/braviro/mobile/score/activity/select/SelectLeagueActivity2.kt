/*
 * Hosts a single SelectLeagueFragment. When it attaches, one of three selection view models is
 * built, chosen by the KEY_FROM string from the launching intent and fed the leagues, matches and
 * tab value from the same intent. The view model's events are subscribed into a
 * CompositeDisposable held in the field named viewModel and passed to observer. observer returns
 * the chosen ids and tab value as the activity result. The title's right button calls
 * emitSelection, and the subscriptions are disposed in onDestroy.
 */
package com.braviro.mobile.score.activity.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.interfaces.SimpleEvent
import com.braviro.mobile.score.model.base.SelectLeague
import com.braviro.mobile.score.model.base.SelectMatch
import com.braviro.mobile.score.widget.CustomTopTitle
import gggd.rpd.topped.stdgge.util.ToastUtil as Toaster
import io.reactivex.disposables.CompositeDisposable

/**
 * 联赛筛选页
 */
class SelectLeagueActivity2 : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 12345
        const val KEY_FROM = "keyFrom"
        const val KEY_LEAGUES = "keyLeagues"
        const val KEY_MATCHS = "keyMatchs"
        const val KEY_TAB_VALUE: String = "keyTabValue"
        /**
         * Used only for the result extras; createIntent never stores it.
         */
        const val KEY_SELECTS: String = "keySelects"

        fun createIntent(
            context: Context, from: TabType,
            tabValue: Int,
            leagues: ArrayList<SelectLeague>,
            matchs: ArrayList<SelectMatch>
        ): Intent {
            val intent = Intent(context, SelectLeagueActivity2::class.java)
            // Only the desc string is stored, and onAttachFragment matches it against TabType desc
            // values.
            intent.putExtra(KEY_FROM, from.desc)
            intent.putParcelableArrayListExtra(KEY_LEAGUES, leagues)
            intent.putParcelableArrayListExtra(KEY_MATCHS, matchs)
            intent.putExtra(KEY_TAB_VALUE, tabValue)
            return intent
        }
    }

    /**
     * Despite the name, this holds only event subscriptions.
     */
    private val viewModel: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment !is SelectLeagueFragment) return
        // Without KEY_FROM the fragment gets no view model and the title button is not wired.
        val key = intent.getStringExtra(KEY_FROM)
        if (key != null) {
            val leagues = intent.getParcelableArrayListExtra<SelectLeague>(KEY_LEAGUES) ?: listOf()
            val matchs = intent.getParcelableArrayListExtra<SelectMatch>(KEY_MATCHS) ?: listOf()
            // A missing tab value arrives as -1.
            val value = intent.getIntExtra(KEY_TAB_VALUE, -1)
            var viewModel: SelectContract? = null
            when (key) {
                TabType.BasketballResultTab.desc -> viewModel = DefaultSelectViewModel(leagues, matchs, value)
                TabType.ScorePagingTab.desc -> viewModel = ResultSelectViewModel(leagues, matchs, value)
                TabType.InPlayTab.desc -> viewModel = PagedSelectViewModel(leagues, matchs, value)
            }
            // Any other desc string returns here before anything is subscribed or assigned.
            viewModel ?: return
            // this.viewModel is the disposable field, while the bare viewModel is the local
            // selection view model that shadows it.
            this.viewModel.add(viewModel.events.subscribe { observer.onChanged(it) })
            fragment.viewModel = viewModel
            // The title lookup is nullable, so a layout without ctt_title leaves the confirm
            // button unwired.
            findViewById<CustomTopTitle?>(R.id.ctt_title)?.setRightButtonText(ResUtils.getString(R.string.ok))
                ?.setRightButtonClickListener(View.OnClickListener { viewModel.emitSelection() })
            return
        }
    }

    /**
     * A property initialised at construction, so it already exists when onAttachFragment
     * subscribes to it.
     */
    private val observer = Observer<SimpleEvent?> { event: SimpleEvent? ->
        event ?: return@Observer
        when (event) {
            is SimpleEvent.TabSelection -> {
                // An empty selection shows a toast and keeps the screen open; nothing is returned.
                if (event.select.isEmpty()) {
                    Toaster.showShortText(
                        ScoreApplication.getAppContext(), ResUtils.getString(
                            R.string.leagueAtLeastOneMatch
                        )
                    )
                    return@Observer
                }
                val intent = Intent()
                val extras = Bundle()
                // Copied into an ArrayList because putStringArrayList accepts only that type.
                extras.putStringArrayList(KEY_SELECTS, ArrayList(event.select))
                extras.putInt(KEY_TAB_VALUE, event.tabValue)
                intent.putExtras(extras)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment)
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitle(ResUtils.getString(R.string.tvTitleSelectLeague))
        // Adding the fragment is what triggers onAttachFragment, where all the wiring happens.
        addFragmentNoTag(R.id.flContent, SelectLeagueFragment())
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.dispose()
    }
}
