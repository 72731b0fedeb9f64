/*
 * Parses server-shaped JSON with a plain Gson into CardSchema and maps it with CardMapper,
 * checking each card field the screens read. The first test covers a full business card with text
 * and media properties and tiered view keys; the second a bare personal card with no properties at
 * all.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.Arrays;

import net.zalrenor.app.data.models.CardSchema;
import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.enums.CardShareAbility;
import net.zalrenor.app.domain.models.enums.CardType;
import net.zalrenor.app.domain.models.enums.CardVisibility;

import org.junit.Test;

/** A card as the server sends it, read as the app's Gson converter does, becomes the domain card. */
public class CardMapperTest {

    private final CardMapper mapper = new CardMapper(new CardTypeMapper(), new CardFieldMapper(),
            new CardVisibilityMapper(), new CardShareAbilityMapper());

    /**
     * Properties are matched by label: "name" feeds name1, "company name" the card name and
     * "avatar" the media, and the tier lists hold labels, not property ids.
     */
    private static final String BUSINESS_CARD = "{\"id\":7,\"name\":\"Work\",\"card_type\":\"B\",\"user\":3,"
            + "\"properties\":["
            + "{\"id\":1,\"label\":\"name\",\"value\":\"Ada Lovelace\",\"property_type\":\"text\"},"
            + "{\"id\":2,\"label\":\"company name\",\"value\":\"Engines Ltd\"},"
            + "{\"id\":3,\"label\":\"avatar\",\"media\":{\"id\":9,\"url\":\"http://127.0.0.1/m/9.png\","
            + "\"thumbnail\":{\"url\":\"http://127.0.0.1/m/9-t.png\"},\"height\":40,\"width\":80}}],"
            + "\"tier_1_view_key\":[\"name\"],\"tier_2_view_key\":[\"name\",\"company name\"],"
            + "\"tier_3_view_key\":[\"name\",\"company name\",\"avatar\"],"
            + "\"visibility\":\"C\",\"shareability\":\"N\",\"balance_total_personal\":5}";

    @Test
    public void serverCardBecomesTheCardTheScreensShow() {
        CardSchema schema = new Gson().fromJson(BUSINESS_CARD, CardSchema.class);

        Card card = mapper.toCard(schema);

        assertEquals(Integer.valueOf(7), card.getId());
        assertEquals(CardType.BUSINESS, card.getType());
        assertEquals(Integer.valueOf(3), card.getUserId());
        assertEquals("Ada Lovelace", card.getName1());
        // The card name comes from the company name property here, not from the top-level "name"
        // field.
        assertEquals("Engines Ltd", card.getCardName());
        assertEquals("http://127.0.0.1/m/9.png", card.getTheAvatar());
        assertEquals(80, card.getFieldMedia(Card.LABEL_AVATAR).getWidth());
        assertEquals("http://127.0.0.1/m/9-t.png", card.getFieldMedia(Card.LABEL_AVATAR).getThumbnail().getUrl());
        assertEquals(Arrays.asList("name", "company name"), card.getTier2());
        // Three labels in tier 3 give three entries, one per label.
        assertEquals(3, card.getTier3().size());
        // Single-letter codes become enums: "C" becomes CONTACT_OF_CONTACT, "N" NOT_ALLOWED, "B"
        // BUSINESS.
        assertEquals(CardVisibility.CONTACT_OF_CONTACT, card.getVisibility());
        assertEquals(CardShareAbility.NOT_ALLOWED, card.getShareAbility());
        assertEquals(5, card.getBalanceTotalPersonal());
    }

    @Test
    public void cardWithoutFieldsKeepsNoFieldsAndFallsBackToAGeneratedAvatar() {
        Card card = mapper.toCard(new Gson().fromJson("{\"id\":8,\"name\":\"Me\",\"card_type\":\"P\"}", CardSchema.class));

        // With no properties key, fields stay null rather than an empty list.
        assertNull(card.getFields());
        assertEquals(CardType.PERSONAL, card.getType());
        // Without an avatar property, the avatar falls back to a generated image URL built from
        // the card's name.
        assertEquals("https://ui-avatars.com/api/?name=Me", card.getTheAvatar());
    }
}
