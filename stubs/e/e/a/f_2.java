/* com.bumptech.glide.Priority under the name R8 gave it (same constants; mapped by name). */
package e.e.a;

public enum f_2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
