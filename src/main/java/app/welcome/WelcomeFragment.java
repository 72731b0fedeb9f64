/*
 * Runs the welcome screen's intro. i1 inflates welcome_fragment, keeps the binding and gives it
 * the WelcomeViewModel from viewModelDelegate. setupObservers then fades the texts and start
 * button in on a fixed timeline. getBinding guards every later access to the binding.
 */
package app.welcome;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import b0.r.c.k;
import b0.r.c.u;

import app.databinding.WelcomeBinding;

import net.zalrenor.app.presentation.welcome.WelcomeViewModel;

public final class WelcomeFragment extends BaseHiltFragment {

  public final b0.e_2 viewModelDelegate;

  /**
   * Returns the binding once i1 has set it; before that, k.k("views") runs and throw null raises a
   * NullPointerException.
   */
  public static final WelcomeBinding getBinding(WelcomeFragment fragment) {
    WelcomeBinding inflate = fragment.binding;
    if (inflate != null) {
      return inflate;
    }
    k.k("views");
    throw null;
  }

  public WelcomeFragment() {
    OwnerProducer ownerProducer = new OwnerProducer(this);
    // The producer chain hands this fragment back to ViewModelStoreProducer, which reads its h0().
    viewModelDelegate = w.p.a.f(this, u.a(WelcomeViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
  }

  /**
   * Views
   */
  public WelcomeBinding binding;

  @Override
  public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    k.e(inflater, "inflater");
    WelcomeBinding inflate = (WelcomeBinding) ViewDataBinding.g(inflater, app.meltador.android.R.layout.welcome_fragment, container, false, null);
    k.d(inflate, "WelcomeFragmentBinding.i\u2026flater, container, false)");
    binding = inflate;
    if (inflate != null) {
      inflate.setViewModel((WelcomeViewModel) viewModelDelegate.getValue());
      // Reads the binding back through getBinding, which cannot fail here because binding was just
      // set non-null.
      View root = getBinding(this).f;
      k.d(root, "views.root");
      return root;
    }
    k.k("views");
    throw null;
  }

  @Override
  public void setupViews() {
  }

  @Override
  public void setupObservers() {
    // Timeline from the start: footer fades in over 0–1000 ms, title over 1000–2000 ms, subtitle
    // over 2000–3000 ms, and the button over 4000–5000 ms.
    ObjectAnimator tvFooterAnim = ObjectAnimator.ofFloat(getBinding(this).tvFooter, View.ALPHA, 0.0F, 1.0F);
    tvFooterAnim.setDuration(1000);
    tvFooterAnim.start();

    ObjectAnimator tvTitleAnim = ObjectAnimator.ofFloat(getBinding(this).tvTitle, View.ALPHA, 0.0F, 1.0F);
    tvTitleAnim.setDuration(1000);
    tvTitleAnim.setStartDelay(1000);
    tvTitleAnim.start();

    ObjectAnimator tvSubtitleAnim = ObjectAnimator.ofFloat(getBinding(this).tvSubtitle, View.ALPHA, 0.0F, 1.0F);
    tvSubtitleAnim.setDuration(1000);
    tvSubtitleAnim.setStartDelay(2000);
    // When the subtitle finishes at about 3000 ms, the footer, title and subtitle each wait 1000
    // ms and fade out over 100 ms. They are gone by about 4100 ms, while the button is still
    // fading in.
    tvSubtitleAnim.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationCancel(Animator animator) {
        k.f(animator, "animator");
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the fade-out runs even when the
        // subtitle animation is cancelled.
        k.f(animator, "animator");
        ObjectAnimator tvFooterAnim2 = ObjectAnimator.ofFloat(getBinding(WelcomeFragment.this).tvFooter, View.ALPHA, 1.0F, 0.0F);
        tvFooterAnim2.setDuration(100);
        tvFooterAnim2.setStartDelay(1000);
        tvFooterAnim2.start();

        ObjectAnimator tvTitleAnim2 = ObjectAnimator.ofFloat(getBinding(WelcomeFragment.this).tvTitle, View.ALPHA, 1.0F, 0.0F);
        tvTitleAnim2.setDuration(100);
        tvTitleAnim2.setStartDelay(1000);
        tvTitleAnim2.start();

        ObjectAnimator tvSubtitleAnim2 = ObjectAnimator.ofFloat(getBinding(WelcomeFragment.this).tvSubtitle, View.ALPHA, 1.0F, 0.0F);
        tvSubtitleAnim2.setDuration(100);
        tvSubtitleAnim2.setStartDelay(1000);
        tvSubtitleAnim2.start();
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
        k.f(animator, "animator");
      }

      @Override
      public void onAnimationStart(Animator animator) {
        k.f(animator, "animator");
      }
    });
    tvSubtitleAnim.start();

    ObjectAnimator btnStartAnim = ObjectAnimator.ofFloat(getBinding(this).btnStart, View.ALPHA, 0.0F, 1.0F);
    btnStartAnim.setDuration(1000);
    btnStartAnim.setStartDelay(4000);
    // The button is never faded out, so it stays visible after the texts have gone.
    btnStartAnim.start();
  }
}
