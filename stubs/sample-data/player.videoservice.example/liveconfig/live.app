{"channel_info":[{"channel":"cctv1","lb":"1","db":"1","sd":"1","dbandroid":"1"}]}
