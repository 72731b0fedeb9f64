/*
 * Fragment that starts the contact and card fetch-and-save steps and waits for them to finish.
 * setupViews joins four Boolean subjects of PreparingViewModel, launches both fetch coroutines in
 * viewModelScope, and observes viewModel.result. Each result event schedules the daily alarm and
 * passes the activity intent to MainActivity.handleIntent.
 */
package app.preparing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.PreparingFragmentBinding
import app.meltador.android.R
import app.utils.EventObserver
import io.reactivex.Observable
import io.reactivex.functions.Function4
import kotlinx.coroutines.launch
import net.zalrenor.app.presentation.MainActivity
import net.zalrenor.app.presentation.background.services.AlarmGeneratorService
import net.zalrenor.app.presentation.preparing.PreparingViewModel

class PreparingFragment : PreparingFragmentBase() {
    lateinit var binding: PreparingFragmentBinding

    private val viewModel: PreparingViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun setupObservers() {}

    override fun setupViews() {
        // subscribe to all 4 steps to determine when everything is done
        val stepsSubscriptions = Observable.combineLatest(
            viewModel.fetchCardsDone, viewModel.saveCardDone,
            viewModel.fetchContactsDone, viewModel.saveContactDone,
            Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
                    b1, b2, b3, b4 ->
                b1 && b2 && b3 && b4
            }
        )
        // combineLatest emits only once each of the four subjects has emitted, and again on every
        // later value; completeTheseSteps runs whenever all four latest values are true.
        stepsSubscriptions.subscribe {
            if (it) viewModel.completeTheseSteps()
        }

        // These are separate coroutines, so the two fetch callbacks may finish in either order;
        // combineLatest does not rely on that order.
        viewModel.viewModelScope.launch {
            FetchContactsCoroutine(viewModel).invoke()
        }
        viewModel.viewModelScope.launch {
            FetchCardsCoroutine(viewModel).invoke()
        }

        viewModel.result.observe(viewLifecycleOwner, EventObserver<Boolean> {
            AlarmGeneratorService.scheduleDailyAlarm(requireContext(), false)
            (activity as MainActivity).handleIntent(activity?.intent, true)
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching, and binding is set here, so binding must not
        // be read before onCreateView.
        val createdView = inflater
            .inflate(R.layout.preparing_fragment, container, false)
        binding = PreparingFragmentBinding.bind(createdView)
        return binding.root
    }
}
