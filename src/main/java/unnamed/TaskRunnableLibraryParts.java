// Library code R8 merged into TaskRunnable; the real package holds it; kept out of the build.
package unnamed;

final class TaskRunnableLibraryParts {
    void run(Object obj) {
        switch (0) {
            case (byte)1: {
                yr0 displayState = (yr0)target;
                wr0 value = (wr0)argument;

                // Case 1 passes the argument unchanged to a.j of the target.
                displayState.a.j(value);
                return;
            }
            case (byte)5: {
                ql2 rootNode = (ql2)target;
                ql2 node = (ql2)argument;
                rootNode.k.remove(node);
                return;
            }
            // Case 6 reads owner.b. When it holds null nothing is removed; otherwise that value's
            // a field is removed from rootNode.j, the same removal case 7 makes directly.
            case (byte)6: {
                ql2 rootNode = (ql2)target;
                ml2 owner = (ml2)argument;
                ll2 ref = (ll2) owner.b.getValue();
                if (ref!= null) {
                    ol2 reference = ref.a;
                    rootNode.j.remove(reference);
                }
                return;
            }
            case (byte)7: {
                ql2 rootNode = (ql2)target;
                ol2 reference = (ol2)argument;
                rootNode.j.remove(reference);
                return;
            }
            default: {
                final bu2 applier = (bu2)target;
                View ancestor = (View)argument;
                // The teardown below runs only when this decrement brings t to 0, for example from
                // 1 to 0. At any higher count only the decrement happens, so the listener u stays
                // attached.
                applier.t--;
                if (applier.t == 0 ) {
                    WeakHashMap viewMap = wq2.a;
                    qq2.c(ancestor,null);
                    bt2.a(ancestor, null);
                    {
                        ancestor.removeOnAttachStateChangeListener(applier.u);
                    }
                }
                return;
            }
        }
    }
}
