/*
 * Inflates the main menu and forwards each item's click to a MainMenuListener taken from the host
 * activity. It also toggles the parent HomeFragment's tab layout so that the tab layout is visible
 * only while this menu is resumed.
 */
package ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.MenuFragmentBinding
import net.zalrenor.app.presentation.MainMenuListener
import app.home.HomeFragment

class MenuFragment : Fragment() {

    private lateinit var mainMenuListener: MainMenuListener

    private lateinit var binding: MenuFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = MenuFragmentBinding.inflate(inflater, container, false)

        binding.laHome.setOnClickListener { mainMenuListener.onRefresh() }
        binding.laContact.setOnClickListener { mainMenuListener.onSettingsOpened() }
        binding.laCreateEdit.setOnClickListener { mainMenuListener.onSearch() }
        binding.laNotifications.setOnClickListener { mainMenuListener.onRetry() }
        binding.laScan.setOnClickListener { mainMenuListener.onDismiss() }
        binding.laCredit.setOnClickListener { mainMenuListener.onPermissionDenied() }
        binding.laSettings.setOnClickListener { mainMenuListener.onItemSelected() }
        binding.laGuide.setOnClickListener { mainMenuListener.onPermissionGranted() }

        return binding.root
    }

    /**
     * The cast requires this fragment to be nested in a HomeFragment; with any other parent, the
     * cast throws.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as HomeFragment).setTabLayoutVisible(true)
    }

    override fun onPause() {
        super.onPause()
        (parentFragment as HomeFragment).setTabLayoutVisible(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreateView, so the lateinit listener is set before any click
        // handler can use it. A host activity that does not implement MainMenuListener makes this
        // cast throw.
        mainMenuListener = activity as MainMenuListener
    }
}
