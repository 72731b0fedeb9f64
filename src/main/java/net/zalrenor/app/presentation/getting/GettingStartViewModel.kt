/*
 * Checks, as soon as the view model is created, whether the user has any contacts, and exposes the
 * answer as hasContactsData.
 */
package net.zalrenor.app.presentation.getting

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.base.BaseViewModel
import app.usecase.contact.FetchAllContactsUseCase
import kotlinx.coroutines.launch

class GettingStartViewModel(
    @JvmField val navigator: Navigator,
    private val fetchAllContactsUseCase: FetchAllContactsUseCase
) : BaseViewModel() {

    private val _hasContacts = MutableLiveData<Boolean>()
    @JvmField val hasContactsData: LiveData<Boolean> = _hasContacts

    init {
        viewModelScope.launch {
            fetchAllContactsUseCase.run("") {
                // On failure hasContactsData gets no value at all, so observers see nothing rather
                // than false; only a log entry is written.
                val contacts = it.data
                if (contacts != null) {
                    _hasContacts.value = contacts.isNotEmpty()
                } else {
                    Log.e("xxx", "Error when fetch contacts: ${it.error}")
                }
            }
        }
    }
}
