/* Image picker's source choice (not served) as the code uses it: camera or gallery. */
package thirdparty.imagepicker.core.ui.constant;

public enum ImageSource {
    CAMERA,
    GALLERY
}
