/*
 * Builds the description of one data source, a default PostgreSQL entry with its driver class, and
 * hands it to AgroalRecorder. The recorder turns it into a supplier, which is stored in the
 * startup context under proxykey25 for later tasks to read. deploy first records the step name on
 * the context, then passes the empty array from $quarkus$createArray to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {

    public AgroalProcessor$generateDataSourceSupportBean1786202856() {
    }

    @Override
    public void deploy(StartupContext s) {
        s.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(s, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] proxySuppliers) {
        // AgroalRecorder
        AgroalRecorder AgroalRecorder1 = new AgroalRecorder();
        // DataSourceSupport
        DataSourceSupport dataSourceSupport = new DataSourceSupport();
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = true;
        // Entries are keyed by data source name. The single entry is put under the same
        // "<default>" string that its dataSourceName field holds, so a lookup by that name finds
        // it.
        HashMap entries = new HashMap<>();
        DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "postgresql";
        entry.resolvedDriverClass = "org.postgresql.Driver";
        entry.isDefault = true;
        entries.put("<default>", entry);
        dataSourceSupport.entries = entries;
        startupContext.putValue("proxykey25",AgroalRecorder1.dataSourceSupportSupplier(dataSourceSupport));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
