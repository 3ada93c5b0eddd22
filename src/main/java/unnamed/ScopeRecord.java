package unnamed;

// An invented name of the restart slot of androidx.compose.runtime.ScopeUpdateScope (field updater); see RestartScope.
public class ScopeRecord extends RestartScope {
}
