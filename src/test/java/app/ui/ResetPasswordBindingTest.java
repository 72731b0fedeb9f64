/*
 * Inflates the reset-password layout through data binding and binds a ResetPasswordViewModel to it
 * under a started activity's lifecycle. It then checks that the e-mail field first shows the value
 * set before binding and later follows a change of the view model's email LiveData.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ResetPasswordBinding;
import app.meltador.android.R;
import app.utils.InputValidator;

import net.zalrenor.app.presentation.resetpass.ResetPasswordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reset-password screen's binding shows its view model's e-mail, and the next one after it changes. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordBindingTest {

    @Test
    public void bindingFollowsTheViewModelsLiveData() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResetPasswordViewModel viewModel = new ResetPasswordViewModel(new InputValidator(), activity, null);
        viewModel.email.setValue("first@example.org");

        ResetPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.reset_password_fragment, null, false);
        // Without a lifecycle owner the binding does not observe LiveData, so the later change
        // would not reach the field.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("first@example.org", binding.etEmail.getText().toString());

        viewModel.email.setValue("second@example.org");
        // The binding applies a LiveData change through a rebind posted to the main looper, so the
        // queued tasks must run before the field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second@example.org", binding.etEmail.getText().toString());
    }
}
