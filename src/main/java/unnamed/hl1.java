package unnamed;

// R8's lambda group of foundation's pager; kind 0 is rememberPagerState's initializer
// { DefaultPagerState(initialPage = 0, initialPageOffsetFraction = 0f, pageCount) }.
public final class hl1 implements jk0 {
    public final jk0 pageCount;
    public final byte kind;

    public hl1(jk0 pageCount, byte kind) {
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new x00(0, 0.0F, pageCount);
    }
}
