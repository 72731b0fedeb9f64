/*
 * Builds domain objects from a MinimalCardSchema in two ways. toCard expands the name, avatar,
 * company and job title into four CardFields on an otherwise default Card, and toMinimalCard
 * copies the seven schema values straight into a MinimalCard. The constructor keeps none of its
 * four mapper arguments, so the class holds no state.
 */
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
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardVisibility;

public class MinimalCardMapper {

    public MinimalCardMapper(
        CardTypeMapper cardTypeMapper,
        CardFieldMapper cardFieldMapper,
        CardVisibilityMapper cardVisibilityMapper,
        CardShareAbilityMapper cardShareAbilityMapper
    ) {
    }

    /**
     * Each call returns a new Card with its own mutable fields list, so changing one card's fields
     * leaves other cards alone.
     */
    public final Card toCard(MinimalCardSchema item) {
        List<CardField> fields = new ArrayList<>();
        // Only label and value (or media) are set; the other arguments are CardField's defaults.
        CardField nameField = new CardField(null, "name", item.getName(), null, "", true, false, null,
            0.0F, 0.0F, 14.0F, "#000000", true, null);
        // The avatar url fills both the image and the thumbnail; id, height and width are defaults.
        Media media = new Media(0, item.getAvatar(), new MediaThumbnail(item.getAvatar()), 1, 1);
        // The avatar field's value is the empty string; its image is carried only by the media
        // object built above.
        CardField avatarField = new CardField(null, "avatar", "", media, "", true, false, null,
            0.0F, 0.0F, 14.0F, "#000000", true, null);
        CardField companyField = new CardField(null, "company name", item.getCompany(), null, "", true, false, null,
            0.0F, 0.0F, 14.0F, "#000000", true, null);
        // The field order is name, avatar, company name, job title; labels are plain strings, so a
        // lookup must use these exact spellings.
        fields.addAll(
            CollectionsKt.listOf(
                nameField,
                avatarField,
                companyField,
                new CardField(null, "job title", item.getJobTitle(), null, "", true, false, null,
                    0.0F, 0.0F, 14.0F, "#000000", true, null)
            )
        );

        Integer id = item.getId();
        Integer userId = item.getUserId();
        // The schema's raw type value goes through CardType's Companion.from, just as CardMapper
        // resolves its nested type value.
        CardType type = CardType.Companion.from(item.getType());
        // Just id, type, userId and fields are set; the rest are Card's defaults.
        return new Card(id, "", type, userId, fields, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
            CollectionsKt.emptyList(), CardVisibility.EVERYONE, CardShareAbility.EVERYONE, 0, 0, 0, false);
    }

    /**
     * Nothing is expanded here: the name, avatar, company and job title stay flat strings and the
     * type stays the raw schema value, unlike toCard.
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
