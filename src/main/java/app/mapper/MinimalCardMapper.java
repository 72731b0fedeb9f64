package app.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.zalrenor.app.data.models.MinimalCardSchema;
import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.domain.models.MediaThumbnail;
import net.zalrenor.app.domain.models.MinimalCard;
import net.zalrenor.app.domain.models.enums.CardType;

/**
 * Turns the flat MinimalCardSchema into either a full Card with four display fields or a
 * MinimalCard.
 */
public class MinimalCardMapper {

    public MinimalCardMapper(
        CardTypeMapper cardTypeMapper,
        CardFieldMapper cardFieldMapper,
        CardVisibilityMapper cardVisibilityMapper,
        CardShareAbilityMapper cardShareAbilityMapper
    ) {
    }

    // trailing mask/marker arguments select constructor defaults for the omitted parameters
    public final Card toCard(MinimalCardSchema item) {
        List<CardField> fields = new ArrayList<>();
        // A set mask bit means that argument takes its default. 16377 is 16383 minus 2 and 4, so
        // only label and value are kept and the other arguments are placeholders.
        CardField nameField = new CardField(null, "name", item.getName(), null, null, false, false, null,
            0.0F, 0.0F, 0.0F, null, false, null, 16377, null);
        // The avatar url fills both the image and the thumbnail. Mask 25 sets bits 0, 3 and 4, so
        // id, height and width take defaults.
        Media media = new Media(0, item.getAvatar(), new MediaThumbnail(item.getAvatar()), 0, 0, 25, null);
        // 16373 is 16383 minus 2 and 8, so only label and media are kept.
        CardField avatarField = new CardField(null, "avatar", null, media, null, false, false, null,
            0.0F, 0.0F, 0.0F, null, false, null, 16373, null);
        CardField companyField = new CardField(null, "company name", item.getCompany(), null, null, false, false, null,
            0.0F, 0.0F, 0.0F, null, false, null, 16377, null);
        // Field order is fixed: name, avatar, company name, job title.
        fields.addAll(
            CollectionsKt.listOf(
                nameField,
                avatarField,
                companyField,
                new CardField(null, "job title", item.getJobTitle(), null, null, false, false, null,
                    0.0F, 0.0F, 0.0F, null, false, null, 16377, null)
            )
        );

        Integer id = item.getId();
        Integer userId = item.getUserId();
        CardType type = CardType.Companion.from(item.getType());
        // 16354 leaves only bits 0, 2, 3 and 4 clear, so just id, type, userId and fields are
        // kept. The null name and the zeros become defaults.
        return new Card(id, null, type, userId, fields, null, null, null, null, null, 0, 0, 0, false, 16354, null);
    }

    /**
     * Unlike toCard, the type is copied raw, not converted through CardType.from.
     */
    public final MinimalCard toMinimalCard(MinimalCardSchema item) {
        return new MinimalCard(
            item.getId(),
            item.getName(),
            item.getAvatar(),
            item.getCompany(),
            item.getJobTitle(),
            item.getUserId(),
            item.getType()
        );
    }
}
