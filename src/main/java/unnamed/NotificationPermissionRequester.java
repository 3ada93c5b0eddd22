/*
 * Suspend lambda tied to a MainActivity, with the body chosen by discn. Mode 0 calls
 * activity.initialize(). Any other mode requests the notification permission when it applies.
 * invoke makes a fresh instance through create and resumes it with Unit right away, so the body
 * runs inside the call and Unit is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;

import com.rm.whelk.MainActivity;
import kotlin.jvm.functions.Function2;

// @formatter:off
public final class NotificationPermissionRequester extends BaseContinuation
		implements Function2<Object, Object, Object> {
	// @formatter:on
	public final byte discn;
	public final MainActivity activity;

	public NotificationPermissionRequester(
			MainActivity activity,
			Continuation continuation,
			byte discn
	) {

		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, continuation);
		this.discn = discn;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Unit unit = Unit.INSTANCE;
		CoroutineScope scope = (CoroutineScope) p1;
		Continuation continuation = (Continuation) p2;
		switch (discn) {
			// Both branches are the same; the body that runs depends on the new instance's discn.
			case 0:
				((NotificationPermissionRequester) create(
						continuation,
						scope)).resume(unit);
				return unit;
			default:
				((NotificationPermissionRequester) create(
						continuation,
						scope)).resume(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object completion) {
		// The copy keeps the activity and the mode. The second argument (the scope, when called
		// from invoke) is not stored.
		switch (discn) {
			case 0:
				return new NotificationPermissionRequester(activity,
						continuation, (byte) 0);
			default:
				return new NotificationPermissionRequester(activity,
						continuation, (byte) 1);
		}
	}

	@Override
	public final Object resume(Object result) {
		Unit unit = Unit.INSTANCE;
		MainActivity activity = this.activity;
		switch (discn) {
			case 0:
				// Rethrows if result holds a failure, before any work is done.
				ResultKt.throwOnFailure(result);
				activity.initialize();
				return unit;
			default:
				ResultKt.throwOnFailure(result);
				// The runtime notification permission exists only from API 33. A check result
				// other than 0 (PERMISSION_GRANTED) leads to the request, and older versions do
				// nothing.
				if (Build.VERSION.SDK_INT >= 33
						&& activity.checkSelfPermission(
								"android.permission.POST_NOTIFICATIONS") != 0) {
					// Request code 1 is what the activity's permission-result callback will
					// receive.
					activity.requestPermissions(new String[]{
							"android.permission.POST_NOTIFICATIONS"}, 1);
				}
				return unit;
		}
	}
}
