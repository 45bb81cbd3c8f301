{"ack":"yes","hls_url":{"hls1":"http://video.example/live/cctv1/auto.m3u8","hls2":"http://video.example/live/cctv1/hd.m3u8","hls4":"http://video.example/live/cctv1/shift.m3u8"},"flv_url":{}}
