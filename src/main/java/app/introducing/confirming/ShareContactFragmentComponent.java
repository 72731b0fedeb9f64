/*
 * Injection entry point; BaseShareContactFragment casts its component to this type once.
 */
package app.introducing.confirming;

public interface ShareContactFragmentComponent {
    public void inject(ShareContactConfirmingFragment fragment);
}
