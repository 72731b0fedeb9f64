/*
 * Turns a data-layer CardSchema into a domain Card. The type, visibility and share-ability values
 * are each rebuilt by reading the nested schema object's type value and passing it to the matching
 * domain enum's Companion.from. Field schemas are copied one by one into CardField objects, and
 * the tier lists and balances pass through unchanged.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.zalrenor.app.data.models.CardFieldSchema;
import net.zalrenor.app.data.models.CardSchema;
import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.CardField;

public class CardMapper {

    public final CardTypeMapper cardTypeMapper;
    public final CardFieldMapper cardFieldMapper;
    public final CardVisibilityMapper cardVisibilityMapper;
    public final CardShareAbilityMapper cardShareAbilityMapper;

    public CardMapper(
        CardTypeMapper cardTypeMapper,
        CardFieldMapper cardFieldMapper,
        CardVisibilityMapper cardVisibilityMapper,
        CardShareAbilityMapper cardShareAbilityMapper
    ) {
        this.cardTypeMapper = cardTypeMapper;
        this.cardFieldMapper = cardFieldMapper;
        this.cardVisibilityMapper = cardVisibilityMapper;
        this.cardShareAbilityMapper = cardShareAbilityMapper;
    }

    public Card toCard(CardSchema item) {
        Integer id = item.getId();
        String name = item.getName();
        // A type object must be present on the schema, since its type value is read with no null
        // check; the same holds for visibility and share ability below.
        net.zalrenor.app.domain.models.enums.CardType cardType =
            net.zalrenor.app.domain.models.enums.CardType.Companion.from(item.getType().getType());
        Integer userId = item.getUserId();
        List<CardFieldSchema> schemas = item.getFields();
        List<CardField> fields;
        if (schemas != null) {
            // Presizes the list to the schema count; collectionSizeOrDefault falls back to 10 only
            // for iterables that are not collections.
            List<CardField> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemas, 10));
            // Each CardField takes the schema's fourteen values in the same order CardFieldMapper
            // uses for the opposite direction, so a new field must be added in both places.
            for (CardFieldSchema schema : schemas) {
                mapped.add(new CardField(
                    schema.getId(),
                    schema.getLabel(),
                    schema.getValue(),
                    schema.getMedia(),
                    schema.getType(),
                    schema.getEditable(),
                    schema.getMandatory(),
                    schema.getTemplate(),
                    schema.getX(),
                    schema.getY(),
                    schema.getFont_size(),
                    schema.getFont_color(),
                    schema.getShow(),
                    schema.getComment()
                ));
            }
            // toMutableList copies the mapped values into a fresh mutable list for the Card.
            fields = CollectionsKt.toMutableList(mapped);
        } else {
            // A null field list stays null on the Card instead of becoming an empty list, so
            // readers of the fields must handle null.
            fields = null;
        }
        List<String> tier1 = item.getTier1();
        List<String> tier2 = item.getTier2();
        List<String> tier3 = item.getTier3();
        net.zalrenor.app.domain.models.enums.CardVisibility cardVisibility =
            net.zalrenor.app.domain.models.enums.CardVisibility.Companion.from(item.getVisibility().getType());
        net.zalrenor.app.domain.models.enums.CardShareAbility cardShareAbility =
            net.zalrenor.app.domain.models.enums.CardShareAbility.Companion.from(item.getShareAbility().getType());
        int balanceTotalPersonal = item.getBalanceTotalPersonal();
        int balanceTotalCompany = item.getBalanceTotalCompany();
        int balanceFreeLockUntil = item.getBalanceFreeLockUntil();
        // The last argument is false for every Card built here.
        return new Card(
            id,
            name,
            cardType,
            userId,
            fields,
            tier1,
            tier2,
            tier3,
            cardVisibility,
            cardShareAbility,
            balanceTotalPersonal,
            balanceTotalCompany,
            balanceFreeLockUntil,
            false
        );
    }
}
