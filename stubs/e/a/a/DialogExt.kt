/*
 * material-dialogs 3.x extension functions under the names R8 gave them, as the Kotlin code imports
 * them (`e.a.a.k` = customView, `e.a.a.q` = getCustomView, `e.a.a.L` = onDismiss), on e_2.
 */
@file:JvmName("DialogExtKt")

package e.a.a

import android.view.View

/** customView(viewRes) */
fun e_2.k(viewRes: Int? = null, view: View? = null): e_2 =
    f_2.k(this, viewRes, view, false, false, false, false, 0)

/** getCustomView() */
fun e_2.q(): View = f_2.q(this)

/** onDismiss { } */
fun e_2.L(callback: (e_2) -> Unit): e_2 = onDismiss(callback)
