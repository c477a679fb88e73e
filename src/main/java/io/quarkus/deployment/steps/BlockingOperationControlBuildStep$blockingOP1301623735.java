/*
 * A static-init step that installs blocking-operation control: it puts the Vert.x core detector in
 * a one-element list and passes that list to BlockingOperationRecorder.control. It stores nothing
 * on the StartupContext, so later steps rely only on its side effect, not on a key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP1301623735 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context,$quarkus$createArray());
    }

    /**
     * Lets blocking code tell a Vert.x event loop thread from a worker thread.
     */
    public void deploy_0(StartupContext context,Object[] args) {
        // List.of gives an immutable list and rejects null elements, so a null detector fails here
        // with NullPointerException at startup.
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }

}
