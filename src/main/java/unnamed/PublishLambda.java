package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3 (sync): the local vault with the merged remote vault merged in. */
public final class PublishLambda implements Function1 {
    public final Vault incoming;
    public final byte kind;

    public PublishLambda(Vault incoming, byte kind) {
        this.incoming = incoming;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return SchemeOps.merge((Vault) arg, incoming);
    }
}
