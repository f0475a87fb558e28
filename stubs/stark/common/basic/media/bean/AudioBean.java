// Stand-in for the Stk base library's AudioBean (an AAR, not served): one MediaStore.Audio row.
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(String name, String path, long dateModified, long size, String uri) {
        super(name, path, dateModified, size, uri);
    }
}
