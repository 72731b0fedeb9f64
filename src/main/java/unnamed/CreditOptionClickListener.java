/*
 * Click listener for the credit packages on the purchase store screen. kinds 0, 1 and 2 choose the
 * 20, 25 and 30 credit packages. Each kind tags the confirm layout with 1, 2 or 3, writes the
 * credit amount, and then fills the price from the SkuDetails whose id matches the package.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.balance.purchasestore.PurchaseStoreFragment;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class CreditOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    /**
     * List of SkuDetails searched for the chosen package's product id; it must contain that id, or
     * the click throws.
     */
    public final Object skus;

    public CreditOptionClickListener(int kind, Object owner, Object skus) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.skus = skus;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 throws a NullPointerException.
        switch(this.kind) {
            case 0: {
                RelativeLayout laConfirm = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).confirmLayout;
                // The tag records which package is selected (1 for 20 credits), so later code can
                // read it from the confirm layout.
                laConfirm.setTag(1);
                TextView tvCredits = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).creditsText;
                tvCredits.setText((CharSequence)"+20");
                TextView tvPrice = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).priceText;
                // Returns at the first SkuDetails whose id matches; later duplicates are ignored.
                for (SkuDetails details : (List<SkuDetails>)this.skus) {
                    if (Intrinsics.areEqual(details.getSku(), "sku_20_credits")) {
                        tvPrice.setText((CharSequence)details.getPrice());
                        return;
                    }
                }

                // Reached when no SKU matches, for example when the list is empty; the tag and
                // credit text are already changed by then.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 1: {
                RelativeLayout laConfirm = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).confirmLayout;
                // Tag 2 marks the 25 credit package, matched to sku_25_credits.
                laConfirm.setTag(2);
                TextView tvCredits = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).creditsText;
                tvCredits.setText((CharSequence)"+25");
                TextView tvPrice = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).priceText;
                for (SkuDetails details : (List<SkuDetails>)this.skus) {
                    if (Intrinsics.areEqual(details.getSku(), "sku_25_credits")) {
                        tvPrice.setText((CharSequence)details.getPrice());
                        return;
                    }
                }

                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 2: {
                RelativeLayout laConfirm = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).confirmLayout;
                // Tag 3 marks the 30 credit package, matched to sku_30_credits.
                laConfirm.setTag(3);
                TextView tvCredits = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).creditsText;
                tvCredits.setText((CharSequence)"+30");
                TextView tvPrice = PurchaseStoreFragment.getViews((PurchaseStoreFragment)this.owner).priceText;
                for (SkuDetails details : (List<SkuDetails>)this.skus) {
                    if (Intrinsics.areEqual(details.getSku(), "sku_30_credits")) {
                        tvPrice.setText((CharSequence)details.getPrice());
                        return;
                    }
                }

                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            default:
                throw null;
        }

    }
}
