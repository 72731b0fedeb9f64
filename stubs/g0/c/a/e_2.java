/*
 * org.imaginativeworld.whynotimagecarousel.CarouselItem under the name R8 gave it (the carousel is
 * not served): an item of the image carousel; a_4 is its image URL.
 */
package g0.c.a;

public class e_2 {
    /** imageUrl */
    public String a_4;
}
