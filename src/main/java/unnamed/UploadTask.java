// The IO part of an SFTP upload: sends the local file to the remote path (truncating it); the result is a boxed
// kotlin Result (iw1), a failure as hw1, so the caller turns it into a status text.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UploadTask extends BaseContinuation implements Function2<Object, Object, Object> {
    public final File local;
    public final SftpClientWrapper client;
    public final FileRef target;
    public final byte kind;

    public UploadTask(File local, SftpClientWrapper client, FileRef target, Continuation completion, byte kind) {
        super(2, completion);
        this.local = local;
        this.client = client;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UploadTask(local, client, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UploadTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        KotlinSupport.throwOnFailure(result);
        Object outcome;
        try (InputStream in = new FileInputStream(local)) {
            client.upload(in, target.path, bytes -> kotlin.Unit.INSTANCE);
            outcome = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new hw1(e);
        }
        return new iw1(outcome);
    }
}
