/*
 * org.imaginativeworld.whynotimagecarousel.OnItemClickListener under the name R8 gave it (the
 * carousel is not served): a = onClick(position, item), b = onLongClick(position, item).
 */
package g0.c.a;

public interface j {
    /** onClick */
    void a(int position, e_2 item);

    /** onLongClick */
    void b(int position, e_2 item);
}
