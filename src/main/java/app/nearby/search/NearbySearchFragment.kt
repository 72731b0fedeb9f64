/*
 * Shows a search field for nearby users. On the search button it hides the keyboard, returns
 * non-blank trimmed text to the target fragment as an OK result, and tells the host that the
 * filter changed. The host is captured in onAttach, which must run before any click, so the host
 * activity has to implement MainScreenListener.
 */
package app.nearby.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.presentation.jobs.MainScreenListener
import app.databinding.NearbyUsersSearchingFragmentBinding
import app.meltador.android.R

class NearbySearchFragment : Fragment() {
    private lateinit var mainMenuListener: MainScreenListener
    private lateinit var views: NearbyUsersSearchingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        views = NearbyUsersSearchingFragmentBinding.bind(inflater.inflate(R.layout.nearby_users_searching_fragment, container, false))
        views.edtSearch.requestFocus()
        views.btnDoSearch.setOnClickListener {
            val activity = requireActivity()
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the window token of the currently focused view; with no focus the token is
            // null.
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            val text = views.edtSearch.text.toString()
            // Blank input sends no result to the target, but onFilterChanged still runs below.
            if (text.trim().isNotEmpty()) {
                val data = Intent()
                data.putExtra("extra_search_text", views.edtSearch.text.toString().trim())
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            }
            mainMenuListener.onFilterChanged()
        }
        return views.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainMenuListener = context as MainScreenListener
    }
}
