/*
 * Copies a domain CardField into a data-layer CardFieldSchema, passing all fourteen values across
 * in the same order, with no conversion.
 */
package app.mapper;

import net.zalrenor.app.data.models.CardFieldSchema;
import net.zalrenor.app.domain.models.CardField;

public class CardFieldMapper {

    /**
     * The argument order must match CardFieldSchema's constructor, because every value is passed
     * by position.
     */
    public CardFieldSchema toFieldSchema(CardField item) {
        return new CardFieldSchema(
            item.getId(),
            item.getLabel(),
            item.getValue(),
            item.getMedia(),
            item.getType(),
            item.getEditable(),
            item.getMandatory(),
            item.getTemplate(),
            item.getX(),
            item.getY(),
            item.getFont_size(),
            item.getFont_color(),
            item.getShow(),
            item.getComment()
        );
    }

}
