package app.mapper;

/**
 * Has no members; MediaMapper receives one and builds thumbnails itself.
 */
public class MediaThumbnailMapper {}
