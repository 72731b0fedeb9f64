/* Image picker's source-choice callback (not served) as the code calls it. */
package thirdparty.imagepicker.core.ui.listener;

import thirdparty.imagepicker.core.ui.constant.ImageSource;

public interface SourcePickListener {
    void onSourcePicked(ImageSource source);
}
