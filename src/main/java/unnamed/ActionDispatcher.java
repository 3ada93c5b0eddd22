/*
 * Maps a one-byte kind to one of five actions run against a ViewState when the function is
 * invoked: storing a config record in the session holder, handling a selection, running a request
 * with or without returning its output, or setting the visibility flag. Each case casts the
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callback on a view state, with the action chosen by kind.
 */
public final class ActionDispatcher implements Function1<Object, Object> {
    public final byte kind;
    public final ViewState owner;

    public ActionDispatcher(ViewState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public Object invoke(Object p) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;

        ViewState owner = this.owner;
        // Kinds 0 to 3 have their own case; any other value, negatives included, falls to the
        // default, which expects a Boolean.
        switch(kind) {
            case 0: {
                ConfigRecord config = (ConfigRecord) p;

                ConfigHolder holder = owner.getSession();
                // With no session holder the config is dropped.
                if (holder != null) {
                    holder.value = config;
                }

                return unit;
            }
            case 1: {
                ObservableFlag expandedF = owner.expandedFlag;
                SelectionEvent obj = (SelectionEvent) p;

                String atc = obj.info.id;
                Selected selected = owner.selected;
                String id;
                if (selected != null) {
                    id = selected.id;
                } else {
                    id = null;
                }
                // The mode is reset only for a different id, or for a non-null id when nothing is
                // selected; the expanded flag is cleared if set, otherwise the menu flag.
                if (!ValueChecks.areEqual(atc, id)) {
                    owner.stateField.setValue(SelectionMode.None);
                    if ((Boolean) expandedF.getValue()) {
                        expandedF.setValue(Boolean.FALSE);
                    } else {
                        owner.menuFlag.setValue(Boolean.FALSE);
                    }
                }
                // Start and end are zeroed for every selection, repeated or not.
                long zero = Timing.ZERO;
                owner.setStart(zero);
                owner.setEnd(zero);

                // The selection callback runs before the sheet is dismissed, and dismissal needs a
                // handle on the navigator.
                owner.onSelect.invoke(obj);
                SheetController navigator = owner.navigator;
                NavigationHandle handle = navigator.handle;
                if (handle != null) {
                    handle.dismiss(navigator, null);
                }
                return unit;
            }

            // Kinds 2 and 3 run the same request; 2 discards the runner's output and returns unit,
            // while 3 returns it.
            case 2: {
                RunRequest args = (RunRequest) p;
                owner.runner.run(args.value);
                return unit;
            }

            case 3: {
                RunRequest args = (RunRequest) p;
                Object output = owner.runner.run(args.value);
                return output;
            }

            default: {
                Boolean flag = (Boolean) p;
                owner.visibleFlag.setValue(flag);
                return unit;
            }
        }
    }
}
