{"hls_url":"http://media.news-app.example/vod/master.m3u8"}
