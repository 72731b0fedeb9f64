/*
 * One-argument callbacks whose kind picks the action. Kind 0 reads the name from secondInput and
 * the email from firstInput of the RegisterFragment's binding. It passes each text through
 * b0.x.e_2.G and calls register with PASSWORD as the login method and nulls for the other
 * arguments. Kind 1 casts the owner to e_2 and dismisses it. Both kinds return b0.m.a.
 */
package unnamed;

import e.a.a.e_2;

import app.meltador.ui.register.RegisterFragment;
import net.zalrenor.app.domain.models.enums.LoginMethod;
import net.zalrenor.app.presentation.register.RegisterViewModel;

public final class RegisterSubmitLambda extends b0.r.c.l implements b0.r.b.l {
    public final int kind;
    public final Object owner;

    public RegisterSubmitLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object m(Object value) {
        switch (kind) {
            case 0:
                b0.r.c.k.e(value, "it");
                RegisterFragment fragment = (RegisterFragment) owner;
                int zero = RegisterFragment.ZERO;
                RegisterViewModel model = fragment.getViewModel();
                android.widget.EditText nameField = RegisterFragment.getBinding((RegisterFragment) owner).secondInput;
                b0.r.c.k.d(nameField, "views.edtName");
                // String.valueOf turns a null field text into the string "null" rather than
                // failing.
                String name = b0.x.e_2.G(String.valueOf(nameField.getText())).toString();
                android.widget.EditText emailField = RegisterFragment.getBinding((RegisterFragment) owner).firstInput;
                b0.r.c.k.d(emailField, "views.edtEmail");
                model.register(name, b0.x.e_2.G(String.valueOf(emailField.getText())).toString(), null, LoginMethod.PASSWORD, null);
                return b0.m.a;
            case 1:
                b0.r.c.k.e((e_2) value, "it");
                ((e_2) owner).dismiss();
                return b0.m.a;
            default:
                throw null;
        }
    }
}
