package unnamed;

// Library code R8 merged into ArgBoundFunction (kind 0: the restart lambda of a material3 composable, p4.d, with its
// onClick, modifier, option and content); the real package holds it; kept out of the build.
final class ArgBoundFunctionLibraryParts {
    final Object g(Object composer, Object chunksValue) {
        switch (this.kind) {
            case 0 -> {
                jk0 action = (jk0) this.first;
                ka1 modifier = (ka1) this.second;
                v20 option = (v20) this.third;
                ot content = (ot) this.fourth;
                ql0 composer2 = (ql0) composer;
                ((Integer) chunksValue).getClass();
                p4.d(action, modifier, option, content, composer2, d81.I(this.flags | 1));
                return co2.a;
            }
        }
        throw new IllegalStateException();
    }
}
