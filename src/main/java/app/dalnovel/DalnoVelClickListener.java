/*
 * Routes a button click to a video: the option fixed at construction picks one of two video
 * addresses, and onClick hands it to the navigator of the fragment cast to DalnoVelFragment.
 */
package app.dalnovel;

import android.view.View;

/**
 * One class serves both buttons. fragment must be a DalnoVelFragment or the cast in onClick
 * fails.
 */
public final class DalnoVelClickListener implements View.OnClickListener {
    public final int option;
    public final Object fragment;

    public DalnoVelClickListener(int option, Object fragment) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only options 0 and 1 are handled; any other value reaches default and throws a
        // NullPointerException on click, not when the listener is built.
        switch (option) {
            case 0:
                ((DalnoVelFragment) fragment).navigator.playVideo("https://media.example/video/video_business.mp4");
                return;
            case 1:
                ((DalnoVelFragment) fragment).navigator.playVideo("https://media.example/video/personal_v3.mp4");
                return;
            default:
                throw null;
        }
    }
}
