/*
 * Keeps the profile's progress and user as two state flows and combines them through
 * profileStateMapper into one ProfileViewState. One-off failures go out on a separate shared flow.
 * refresh starts SignInRefreshAction in viewModelScope.
 */
package com.syrimex.watchdone.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrimex.watchdone.data.model.LocalUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FirebaseUtils
import unnamed.LoadingState
import unnamed.ProfileFailure
import unnamed.ProgressState
import unnamed.ResourceState
import unnamed.SignInRefreshAction
import unnamed.UserRepository
import unnamed.profileStateMapper

data class ProfileViewState(val progress: ProgressState = ProgressState.Finish, val user: ResourceState<LocalUser> = LoadingState())

/** The profile and edit-profile screens' view model: the signed-in user's users document, and its save. */
class ProfileViewModel(val auth: FirebaseUtils, val repository: UserRepository) : ViewModel() {
    val progress = MutableStateFlow(ProgressState.Finish)
    val user = MutableStateFlow<ResourceState<LocalUser>>(LoadingState())
    /**
     * The same flow as user, not a copy.
     */
    val errors get() = user
    /**
     * With one spare slot and no replay, an event sent with no collector is lost, and tryEmit
     * drops a second event sent before a collector takes the first.
     */
    val messages = MutableSharedFlow<ProfileFailure>(extraBufferCapacity = 1)
    /**
     * Eagerly starts combining at once and keeps going until the view model is cleared;
     * ProfileViewState() is the value until the first combination.
     */
    val state = combine(progress, user, ::profileStateMapper).stateIn(viewModelScope, SharingStarted.Eagerly, ProfileViewState())

    fun notify(event: ProfileFailure) {
        messages.tryEmit(event)
    }

    /**
     * Each call launches its own coroutine and returns its Job; earlier refreshes keep running.
     */
    fun refresh(cached: Boolean) = viewModelScope.launch { SignInRefreshAction(this@ProfileViewModel, cached)(this) }
}
