package unnamed;

// R8's RecomposeScopeImpl as the app sees it after endRestartGroup: the field d takes the restart lambda
// (RecomposeScopeImpl.block, set by updateScope); see RestartScope.
public final class zt1 extends ScopeRecord {
    public Object d;

    @Override
    Object block() {
        return d != null ? d : updater;
    }
}
