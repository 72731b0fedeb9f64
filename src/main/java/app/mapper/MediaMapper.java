/*
 * Maps a MediaSchema to a domain Media, copying the id, url, height and width and rebuilding the
 * optional thumbnail from its url alone.
 */
package app.mapper;

import net.zalrenor.app.data.models.MediaSchema;
import net.zalrenor.app.data.models.MediaThumbnailSchema;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.MediaThumbnail;

public class MediaMapper {

    public final MediaThumbnailMapper mediaThumbnailMapper;

    public MediaMapper(MediaThumbnailMapper mediaThumbnailMapper) {
        this.mediaThumbnailMapper = mediaThumbnailMapper;
    }

    public Media toMedia(MediaSchema item) {
        MediaThumbnailSchema thumbnailSchema = item.getThumbnail();
        MediaThumbnail thumbnail;
        // A missing thumbnail stays null instead of becoming an empty thumbnail, and the thumbnail
        // is built here rather than through the injected MediaThumbnailMapper.
        if (thumbnailSchema != null) {
            thumbnail = new MediaThumbnail(thumbnailSchema.getUrl());
        } else {
            thumbnail = null;
        }
        return new Media(
            item.getId(),
            item.getUrl(),
            thumbnail,
            item.getHeight(),
            item.getWidth()
        );
    }
}
