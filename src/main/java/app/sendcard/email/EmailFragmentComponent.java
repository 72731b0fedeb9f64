/*
 * Injection entry point; BaseEmailFragment casts its component to this type once.
 */
package app.sendcard.email;

public interface EmailFragmentComponent {
    public void inject(SendCardViaEmailFragment fragment);
}
