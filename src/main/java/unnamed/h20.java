package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// kotlin.Deprecated (level HIDDEN) as R8 left it on every generated $$serializer: marks the class as not for direct use.
@Retention(RetentionPolicy.RUNTIME)
public @interface h20 {
}
