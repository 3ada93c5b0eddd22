package unnamed;

// kotlin.NoWhenBranchMatchedException under the name us: a when over a sealed/enum type saw an unknown value.
public class us extends kotlin.NoWhenBranchMatchedException {
    public us() {
        super();
    }
}
