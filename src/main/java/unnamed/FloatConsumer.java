/*
 * Function objects that take a Number, read it as a float, discard it and return b0.m.a; both
 * kinds behave the same.
 */
package unnamed;

public final class FloatConsumer extends b0.r.c.l implements b0.r.b.l {
    public static final FloatConsumer IGNORE = new FloatConsumer(0);
    public static final FloatConsumer IGNORE_OTHER = new FloatConsumer(1);
    public final int kind;

    @Override
    public Object m(Object value) {
        switch (kind) {
            case 0:
                ((Number) value).floatValue();
                return b0.m.a;
            case 1:
                ((Number) value).floatValue();
                return b0.m.a;
            default:
                throw null;
        }
    }

    public FloatConsumer(final int kind) {
        super(1);
        this.kind = kind;
    }
}
