/*
 * g passes text, spec, its first argument as composer, d81.I(flags | 1) and mask to q6.c and
 * returns co2.a; the second argument is unused.
 */
package unnamed;

public final class TextCipherInvoker implements yk0 {

    public final String text;
    public final ij2 spec;
    public final byte flags;
    public final byte mask;

    public TextCipherInvoker(String text, ij2 spec, int flags, int mask) {
        this.text = text;
        this.spec = spec;
        // Narrowing to byte keeps the low 8 bits, so 200 becomes -56.
        this.flags = (byte) flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object g(Object value, Object v2) {
        ql0 composer = (ql0)value;
        int i = d81.I(flags | 1);
        q6.c(text, spec, composer, i, mask);
        return co2.a;
    }
}
