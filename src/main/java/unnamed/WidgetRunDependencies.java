/*
 * Static walks over the ConstraintLayout solver's dependency graph, where each DependencyNode
 * lists its dependents in f, names its owning WidgetRun in a and carries an offset in c.
 * propagateTerminalWidget clears a run's isTerminalWidget flag for one orientation when another
 * run's start node depends on it, then repeats the check from that run. minPosition and
 * maxPosition follow the same dependent lists, adding offsets and crossing a run by its wrap
 * dimension.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.ChainRun;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.b;

import java.util.ArrayList;

public final class WidgetRunDependencies {
    public WidgetRun run;
    public ArrayList<WidgetRun> runs;

    public WidgetRunDependencies() {
    }

    /**
     * Walks the runs depending on the given run and clears the terminal-widget
     * flag of runs that other runs start from.
     */
    public static void propagateTerminalWidget(WidgetRun run, int orientation) {
        // A run whose flag is already false stops the walk; plain runs are cleared before
        // recursing, so a revisit of one ends here.
        if (!run.a_6.isTerminalWidget[orientation]) {
            return;
        }
        for (Dependency dep : (ArrayList<Dependency>) run.start.f) {
            if (dep instanceof DependencyNode) {
                DependencyNode node = (DependencyNode) dep;
                WidgetRun dependencyRun = node.a;
                // Only links to another run's start node count; nodes of this run itself or
                // another run's end are ignored.
                if (dependencyRun != run) {
                    if (node != dependencyRun.start) {
                        continue;
                    }

                    // A chain keeps its own flag, and each member run is checked instead. Runs of
                    // type b keep their flag untouched.
                    if (run instanceof ChainRun) {
                        ArrayList<WidgetRun> runs = ((ChainRun) run).e;
                        int count = runs.size();
                        for (int i = 0; i < count; i++) {
                            propagateTerminalWidget(runs.get(i), orientation);
                        }
                    } else if (run instanceof b) {
                        // left unchanged
                    } else {
                        run.a_6.isTerminalWidget[orientation] = false;
                    }
                    // Continue from the dependent run, so the clearing moves down the chain of
                    // start links.
                    propagateTerminalWidget(dependencyRun, orientation);
                }
            }
        }
        for (Dependency dep : (ArrayList<Dependency>) run.end.f) {
            if (dep instanceof DependencyNode) {
                DependencyNode node = (DependencyNode) dep;
                WidgetRun dependencyRun = node.a;
                if (dependencyRun != run) {
                    if (node != dependencyRun.start) {
                        continue;
                    }
                    if (run instanceof ChainRun) {
                        ArrayList<WidgetRun> runs = ((ChainRun) run).e;
                        int count = runs.size();
                        for (int i = 0; i < count; i++) {
                            propagateTerminalWidget(runs.get(i), orientation);
                        }
                    } else if (run instanceof b) {
                        // left unchanged
                    } else {
                        run.a_6.isTerminalWidget[orientation] = false;
                    }
                    propagateTerminalWidget(dependencyRun, orientation);
                }
            }
        }
    }

    /**
     * Returns the smallest position reachable from node when it sits at position, never more than
     * position itself; a node owned by a b run returns position as is.
     */
    public static long minPosition(DependencyNode node, long position) {
        WidgetRun originForCurrentPosition = node.a;
        ArrayList<Dependency> runDependencies = node.f;
        if (originForCurrentPosition instanceof b) {
            return position;
        }

        long currentMin = position;
        int count = runDependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency dep = runDependencies.get(i);
            if (dep instanceof DependencyNode) {
                DependencyNode node2 = (DependencyNode) dep;
                // Dependents in other runs are reached at position plus their offset c; links
                // inside the same run are left to the end-to-start hop below.
                if (node2.a != originForCurrentPosition) {
                    long value = minPosition(node2, position + node2.c);
                    currentMin = Math.min(currentMin, value);
                }
            }
        }

        // From an end node the start lies one wrap dimension earlier. With position 100, wrap 40
        // and start offset 10, the start is explored from 60 and 50 is also a candidate.
        if (node == originForCurrentPosition.end) {
            long wrapDimension = originForCurrentPosition.getWrapDimension();
            long minStartPosition = minPosition(originForCurrentPosition.start, position - wrapDimension);
            currentMin = Math.min(currentMin, minStartPosition);
            currentMin = Math.min(currentMin, position - wrapDimension - originForCurrentPosition.start.c);
        }
        return currentMin;
    }

    /**
     * Mirror of minPosition: returns the largest reachable position, never less than position,
     * with b-owned nodes returning position unchanged.
     */
    public static long maxPosition(DependencyNode node, long position) {
        WidgetRun originForCurrentPosition = node.a;
        ArrayList<Dependency> runDependencies = node.f;

        if (originForCurrentPosition instanceof b) {
            return position;
        }

        long currentMax = position;
        int count = runDependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency dep = runDependencies.get(i);
            if (dep instanceof DependencyNode) {
                DependencyNode node2 = (DependencyNode) dep;
                if (node2.a != originForCurrentPosition) {
                    long value = maxPosition(node2, position + node2.c);
                    currentMax = Math.max(currentMax, value);
                }
            }
        }
        // From a start node the end lies one wrap dimension later. With position 0, wrap 40 and
        // end offset 10, the end is explored from 40 and 30 is also a candidate.
        if (node == originForCurrentPosition.start) {
            long wrapDimension = originForCurrentPosition.getWrapDimension();
            long maxEndPosition = maxPosition(originForCurrentPosition.end, position + wrapDimension);
            currentMax = Math.max(currentMax, maxEndPosition);
            currentMax = Math.max(currentMax, position + wrapDimension - originForCurrentPosition.end.c);
        }

        return currentMax;
    }
}
