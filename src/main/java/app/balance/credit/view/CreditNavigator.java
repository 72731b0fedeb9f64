/*
 * Navigation contract that CreditFragment implements to open the redeem screen.
 */
package app.balance.credit.view;

public interface CreditNavigator
{
    public void showRedeemFragment();
}
