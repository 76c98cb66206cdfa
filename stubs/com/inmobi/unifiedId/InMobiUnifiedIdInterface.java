// Stand-in for InMobi's InMobiUnifiedIdInterface.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdInterface {
}
