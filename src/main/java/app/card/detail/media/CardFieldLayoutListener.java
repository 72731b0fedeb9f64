/*
 * Lays out text views for a card's shown fields on top of the fragment's background image, scaling
 * them from photo coordinates to the image view's on-screen width. The work runs in a single
 * onPreDraw pass, once the image view has a measured width. Each label that names the website,
 * mobile, address or email field gets a CardFieldClickListener with the matching action type, and
 * every created view goes into laTop.
 */
package app.card.detail.media;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.meltador.android.R;

import b0.r.c.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.Media;

/** Places the visible card fields over the background image once its size is known. */
public final class CardFieldLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final Media backgroundMedia;
    public final BCardDetailMainFragment fragment;
    public final CardField fieldOne;
    public final CardField fieldTwo;
    public final CardField fieldThree;
    public final CardField fieldFour;
    public final CardField fieldFive;
    public final CardField fieldSix;
    public final CardField fieldSeven;
    public final CardField fieldEight;
    /**
     * Reference size for field positions and font sizes: x, width and font size scale by its
     * width, and y scales by its height.
     */
    public final Media photoMedia;

    public CardFieldLayoutListener(Media backgroundMedia, BCardDetailMainFragment fragment, CardField fieldOne, CardField fieldTwo, CardField fieldThree, CardField fieldFour, CardField fieldFive, CardField fieldSix, CardField fieldSeven, CardField fieldEight, Media photoMedia) {
        this.backgroundMedia = backgroundMedia;
        this.fragment = fragment;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.photoMedia = photoMedia;
    }

    @Override
    public boolean onPreDraw() {
        int i;
        ImageView imageView = BCardDetailMainFragment.requireViews(this.fragment).ivBackground;
        k.d(imageView, "views.ivBackground");
        // Removed before anything else so the layout runs once; each later pass would otherwise
        // add another copy of every field view.
        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        ImageView imageView2 = BCardDetailMainFragment.requireViews(this.fragment).ivBackground;
        k.d(imageView2, "views.ivBackground");
        float width = (float) imageView2.getWidth();
        // Keeps the background's aspect ratio at the shown width: a 1000x600 background in a 500
        // px wide view gives 600 / 1000 * 500 = 300 px.
        float height = (((float) this.backgroundMedia.getHeight()) / ((float) this.backgroundMedia.getWidth())) * width;
        List fields = b0.n.e_2.l(b0.n.e_2.u(new CardField[]{this.fieldOne, this.fieldTwo, this.fieldThree, this.fieldFour, this.fieldFive, this.fieldSix, this.fieldSeven, this.fieldEight}));
        Collection arrayList = new ArrayList();
        Iterator it = ((ArrayList) fields).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Fields whose getShow() is false are dropped, and the rest keep their order from one
            // to eight.
            if (((CardField) next).getShow()) {
                arrayList.add(next);
            }
        }
        for (CardField cardField : (List<CardField>) arrayList) {
            TextView textView = new TextView(this.fragment.I1());
            textView.setTextColor(Color.parseColor(cardField.getFont_color()));
            textView.setText(cardField.getValue());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            // Converts from photo coordinates: with a 1000x800 photo, a view 500 px wide and a
            // height of 300, a field at (200, 400) lands at (100, 150).
            float x = cardField.getX() / this.photoMedia.getWidth() * width;
            float y = cardField.getY() / this.photoMedia.getHeight() * height;
            textView.setX(x);
            textView.setY(y);
            float fontSize = cardField.getFont_size();
            // Unit 0 means pixels in TypedValue terms; font size 40 on a 1000 px wide photo shown
            // at 500 px becomes 20 px.
            textView.setTextSize(0, width / this.photoMedia.getWidth() * fontSize);
            textView.setTypeface(w.j.c.b.h.c(this.fragment.I1(), R.font.open_sans_light));
            String label = cardField.getLabel();
            // A null or unmatched label leaves the view without a click listener, but the view is
            // still added below.
            if (label != null) {
                if (label.equals("company website")) {
                    i = 2;
                    textView.setOnClickListener(new CardFieldClickListener(i, width, height, cardField, this));
                } else if (label.equals("work mobile")) {
                    i = 1;
                    textView.setOnClickListener(new CardFieldClickListener(i, width, height, cardField, this));
                } else if (label.equals("company address")) {
                    i = 3;
                    textView.setOnClickListener(new CardFieldClickListener(i, width, height, cardField, this));
                } else if (label.equals("work email")) {
                    i = 0;
                    textView.setOnClickListener(new CardFieldClickListener(i, width, height, cardField, this));
                }
            }
            BCardDetailMainFragment.requireViews(this.fragment).laTop.addView(textView);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
