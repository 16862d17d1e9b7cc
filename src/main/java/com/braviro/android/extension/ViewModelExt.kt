/*
 * Finds a ViewModelCreator for a Fragment or FragmentActivity and uses it to build that owner's
 * ViewModel through a ViewModelProvider. Creators travel as Parcelables under one key, in fragment
 * arguments or in an activity's intent extras. The obtain functions either throw when no creator
 * is found or fall back to a supplied default. The provider keeps the instance in the owner's
 * store, so later calls return the same ViewModel.
 */
package com.braviro.android.extension

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.android.viewmodel.ViewModelMarker
import com.braviro.android.viewmodel.ViewModelOwner

/**
 * The bundle and intent helpers share this key, so each put function pairs with its matching get
 * function.
 */
private const val CREATOR_KEY = "core-viewmodel:ViewModelCreator"

fun <VMC> Bundle.putCreatorToBundle(creator: VMC)
        where VMC : ViewModelCreator<*, *>, VMC : Parcelable
{
    putParcelable(CREATOR_KEY, creator)
}

fun <VMO, VM> Bundle.getCreatorFromBundle()
        : ViewModelCreator<VMO, VM>?
        where VMO : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    val parcelable = getParcelable<Parcelable?>(CREATOR_KEY)
    // A missing entry or a Parcelable that is not a ViewModelCreator yields null; the type
    // arguments are erased, so a creator for another owner type still passes this cast.
    return parcelable as? ViewModelCreator<VMO, VM>
}

/**
 * The search goes through the fragment's own arguments first. Next it takes the parent fragment,
 * or the host activity when there is none, if that object is itself a creator. Last it takes that
 * object's viewModel if that ViewModel is a creator. The result is null when nothing matches or
 * the fragment is not attached.
 */
@Suppress("UNCHECKED_CAST")
fun <T, VM> T.findFragmentCreator()
        : ViewModelCreator<T, VM>?
        where T : Fragment, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    val creatorFromBundle = arguments?.getCreatorFromBundle<T, VM>()
    if (creatorFromBundle != null) return creatorFromBundle
    val fragmentParentActivity = parentFragment ?: activity ?: return null
    if (fragmentParentActivity is ViewModelCreator<*, *>)
        return fragmentParentActivity as? ViewModelCreator<T, VM>
    val viewModel = (fragmentParentActivity as? ViewModelOwner<*>)?.viewModel
    if (viewModel is ViewModelCreator<*, *>) return viewModel as? ViewModelCreator<T, VM>
    return null
}

/**
 * The factory calls the creator only when the requested class is assignable from VM; other classes
 * go to the default no-argument factory. The creator runs only while the store holds no VM yet.
 */
@MainThread
private inline fun <T, reified VM> T.createFragment(creator: ViewModelCreator<in T, out VM>)
        : VM
        where T : Fragment, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
        = ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST") override fun <M : ViewModel?> create(modelClass: Class<M>)
            = if (modelClass.isAssignableFrom(VM::class.java)) creator.createViewModel(this@createFragment) as M
            else super.create(modelClass)
}).get(VM::class.java)

/**
 * Same as createFragment, but the instance comes from the given lambda, which serves as the
 * default when no creator is found.
 */
@MainThread
private inline fun <T, reified VM> T.createFragmentWith(noinline provider: () -> VM)
        : VM
        where T : Fragment, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
        = ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST") override fun <M : ViewModel?> create(modelClass: Class<M>)
            = if (modelClass.isAssignableFrom(VM::class.java)) provider() as M
            else super.create(modelClass)
}).get(VM::class.java)

@MainThread
private inline fun <T, reified VM> T.obtainFragmentViewModel()
        : VM
        where T : Fragment, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    val creator = findFragmentCreator<T, VM>()
    return creator?.let { createFragment(it) } ?: throw IllegalArgumentException("The Creator of viewModel can not found.")
}

/**
 * The default is built through the same store, so a ViewModel already stored is returned instead
 * of a new one.
 */
@MainThread
private inline fun <T, reified VM> T.obtainFragmentViewModelOrDefault(noinline defaultViewModel: () -> VM)
        : VM
        where T : Fragment, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
        = findFragmentCreator<T, VM>()?.let { createFragment(it) } ?: createFragmentWith(defaultViewModel)

/**
 * Intent counterpart of getCreatorFromBundle, with the same unchecked type arguments.
 */
fun <VMO, VM> Intent.getCreatorFromIntent()
        : ViewModelCreator<VMO, VM>?
        where VMO : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    val parcelable = getParcelableExtra<Parcelable?>(CREATOR_KEY)
    return parcelable as? ViewModelCreator<VMO,VM>
}

/**
 * Activities look only at their launching intent's extras; unlike fragments, there is no parent to
 * fall back on.
 */
@Suppress("UNCHECKED_CAST")
fun <T, VM> T.findActivityCreator()
        : ViewModelCreator<T, VM>?
        where T : FragmentActivity, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    return intent.getCreatorFromIntent<T, VM>()
}

/**
 * Call this on the intent before starting the activity, so that findActivityCreator can read the
 * creator back.
 */
fun <VMC> Intent.putCreatorToIntent(creator: VMC)
        where VMC : ViewModelCreator<*, *>, VMC : Parcelable
{
    putExtra(CREATOR_KEY, creator)
}

/**
 * Mirrors createFragment, using the activity's ViewModelStore.
 */
@MainThread
private inline fun <T, reified VM> T.createActivity(creator: ViewModelCreator<in T, out VM>)
        : VM
        where T : FragmentActivity, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
        = ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST") override fun <M : ViewModel?> create(modelClass: Class<M>)
            = if (modelClass.isAssignableFrom(VM::class.java)) creator.createViewModel(this@createActivity) as M
            else super.create(modelClass)
}).get(VM::class.java)

@MainThread
private inline fun <T, reified VM> T.createActivityWith(noinline provider: () -> VM)
        : VM
        where T : FragmentActivity, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
        = ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST") override fun <M : ViewModel?> create(modelClass: Class<M>)
            = if (modelClass.isAssignableFrom(VM::class.java)) provider() as M
            else super.create(modelClass)
}).get(VM::class.java)

@MainThread
private inline fun <T, reified VM> T.obtainActivityViewModel()
        : VM
        where T : FragmentActivity, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    val creator = findActivityCreator<T, VM>()
    return creator?.let { createActivity(it) } ?: throw IllegalArgumentException("The Creator of viewModel can not found.")
}

/**
 * Falls back to defaultViewModel when the intent carries no creator.
 */
@MainThread
private inline fun <T, reified VM> T.obtainActivityViewModelOrDefault(noinline defaultViewModel: () -> VM)
        : VM
        where T : FragmentActivity, T : ViewModelOwner<out VM>, VM : ViewModel, VM : ViewModelMarker
{
    return findActivityCreator<T, VM>()?.let { createActivity(it) } ?: createActivityWith(defaultViewModel)
}
